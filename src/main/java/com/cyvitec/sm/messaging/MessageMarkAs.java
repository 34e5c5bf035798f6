/*
 * String values naming the actions a message can be marked with; these include spam, which
 * ThreadMarkAs lacks.
 */
package com.cyvitec.sm.messaging;

import org.parceler.Parcel;

@Parcel
public class MessageMarkAs
{
    public static final String MARK_AS_UNREAD = "unread";
    public static final String MARK_AS_READ = "read";
    public static final String MARK_AS_DELETE = "delete";
    public static final String MARK_AS_SPAM = "spam";
}
