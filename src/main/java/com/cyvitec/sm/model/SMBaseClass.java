/*
 * Empty base type with a public no-argument constructor, extended by ProfileStream, SMPreference
 * and Sections.
 */
package com.cyvitec.sm.model;

import org.parceler.Parcel;

@Parcel
public class SMBaseClass
{
    public SMBaseClass()
    {

    }
}
