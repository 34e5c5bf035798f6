/*
 * Holds three booleans (requireMembership, showEmbeddedBox, showModal), two ints (count, limit)
 * and a long (secondsToRenew). These can be filled through the setters, from an N4.j_2 through the
 * Context constructor, or directly by ProfileStream$$Parcelable.read. The JSON keys come from
 * Android string resources, so renaming a resource changes which key is looked up.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import com.cyvitec.sm.R;

import org.parceler.Parcel;

@Parcel
public class ProfileStream extends SMBaseClass
{
    /**
     * The fields are package-private so that ProfileStream$$Parcelable, in the same package, can
     * assign and read them without the setters.
     */
    int count;
    boolean requireMembership;
    int limit;
    boolean showModal;
    boolean showEmbeddedBox;
    long secondsToRenew;

    /**
     * Each field is assigned only when json.M returns true for its resource key; otherwise it
     * keeps its earlier value, which is the Java default (false, 0 or 0L) when called from the
     * constructor. Every key goes through G(key).j(); booleans then go through d(), count and
     * limit through f(), and secondsToRenew through A().
     */
    private void load(Context ctx, N4.j_2 json)
    {
        if (json.M(ctx.getString(R.string.show_modal)))
        {
            this.showModal = json.G(ctx.getString(R.string.show_modal)).j().d();
        }

        if (json.M(ctx.getString(R.string.show_embedded_box)))
        {
            this.showEmbeddedBox = json.G(ctx.getString(R.string.show_embedded_box)).j().d();
        }

        if (json.M(ctx.getString(R.string.profile_stream_count)))
        {
            this.count = json.G(ctx.getString(R.string.profile_stream_count)).j().f();
        }

        if (json.M(ctx.getString(R.string.profile_stream_limit)))
        {
            this.limit = json.G(ctx.getString(R.string.profile_stream_limit)).j().f();
        }

        if (json.M(ctx.getString(R.string.seconds_to_renew)))
        {
            this.secondsToRenew = json.G(ctx.getString(R.string.seconds_to_renew)).j().A();
        }

        if (json.M(ctx.getString(R.string.require_membership)))
        {
            this.requireMembership = json.G(ctx.getString(R.string.require_membership)).j().d();
        }
    }

    /**
     * ProfileStream$$Parcelable.read uses this constructor before it sets each field directly.
     */
    public ProfileStream()
    {
        super();
    }

    /**
     * There is no explicit super() here, but Java still runs SMBaseClass's no-argument constructor
     * before load.
     */
    public ProfileStream(Context ctx, N4.j_2 json)
    {
        this.load(ctx,json);
    }

    public int getCount()
    {
        return count;
    }

    public int getLimit()
    {
        return limit;
    }

    public boolean getRequireMembership()
    {
        return requireMembership;
    }

    public long getSecondsToRenew()
    {
        return secondsToRenew;
    }

    public boolean getShowEmbeddedBox()
    {
        return showEmbeddedBox;
    }

    public boolean getShowModal()
    {
        return showModal;
    }

    public void setCount(int _count)
    {
        this.count = _count;
    }

    public void setLimit(int limit)
    {
        this.limit = limit;
    }

    public void setRequireMembership(boolean requireMembership)
    {
        this.requireMembership = requireMembership;
    }

    public void setSecondsToRenew(long secondsToRenew)
    {
        this.secondsToRenew = secondsToRenew;
    }

    public void setShowEmbeddedBox(boolean showEmbeddedBox)
    {
        this.showEmbeddedBox = showEmbeddedBox;
    }

    public void setShowModal(boolean _showModal)
    {
        this.showModal = _showModal;
    }
}
