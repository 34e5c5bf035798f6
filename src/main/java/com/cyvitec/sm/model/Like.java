/*
 * Holds whether the current user may like something, whether it is already liked, and an error
 * text. It is filled from an N4 object or by Like$$Parcelable.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import com.cyvitec.sm.SMApplication;

import org.parceler.Parcel;

@Parcel
public class Like extends SMBaseClass {

    boolean canLike;
    boolean isLiked;
    String error;

    public boolean canLike() {
        return canLike;
    }

    public String getError() {
        return error;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setCanLike(boolean like) {
        canLike = like;
    }

    public void setError(String e) {
        error = e;
    }

    public void setLiked(boolean like) {
        isLiked = like;
    }


    public Like(){}

    /**
     * Each key, resolved from string resources, is optional. A missing key leaves that field at
     * false or null.
     */
    public Like(N4.j_2 o){
        final Context context = SMApplication.Companion.getInstance().getContext();
        if(o.M(context.getString(2131952834))){
            setLiked(o.G(context.getString(2131952834)).j().d());
        }
        if(o.M(context.getString(2131952738))){
            setCanLike(o.G(context.getString(2131952738)).j().d());
        }
        if(o.M(context.getString(2131952784))){
            setError(o.G(context.getString(2131952784)).j().m());
        }
    }
}
