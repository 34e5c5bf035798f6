/*
 * String values for thread mark actions; unlike MessageMarkAs, there is no spam value.
 */
package com.cyvitec.sm.messaging;

import org.parceler.Parcel;

@Parcel
public class ThreadMarkAs
{
    public static final String MARK_AS_UNREAD = "unread";
    public static final String MARK_AS_READ = "read";
    public static final String MARK_AS_DELETE = "delete";
}
