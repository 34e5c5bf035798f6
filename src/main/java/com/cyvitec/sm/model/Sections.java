/*
 * Holds a section's title, icon, position and SMGender. Six constructors set different subsets of
 * these fields, and any field not passed keeps its default (null or 0). The no-argument
 * constructor is the one Sections$$Parcelable.read uses before it assigns the fields directly.
 */
package com.cyvitec.sm.model;

import com.cyvitec.sm.annotations.defs.SMGender;

import org.parceler.Parcel;

@org.parceler.Parcel
public class Sections extends SMBaseClass
{
    SMGender gender;
    String title;
    int icon;
    int position;

    public Sections(String _title)
    {
        this.title = _title;
    }

    public Sections()
    {
        super();
    }

    /**
     * icon is not set by this constructor, so it stays 0.
     */
    public Sections(String _title, int _position, SMGender _gender)
    {
        this.title = _title;
        this.position = _position;
        this.gender = _gender;
    }

    public Sections(String _title, int _icon)
    {
        this.title = _title;
        this.icon = _icon;
    }

    public Sections(int _position)
    {
        this.position = _position;
    }

    /**
     * title stays null and position and icon stay 0 with this constructor.
     */
    public Sections(SMGender _gender)
    {
        this.gender = _gender;
    }

    public SMGender getGender()
    {
        return gender;
    }

    public int getIcon()
    {
        return icon;
    }

    public int getPosition()
    {
        return position;
    }

    public String getTitle()
    {
        return title;
    }

    public void setGender(SMGender gender)
    {
        this.gender = gender;
    }

    public void setIcon(int icon)
    {
        this.icon = icon;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
