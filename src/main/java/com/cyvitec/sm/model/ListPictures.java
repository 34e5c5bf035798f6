/*
 * Parses the member's photo listing. updateFromJson sets the three counters and, when a pictures
 * object is present, builds a fresh Pictures whose three lists of Picture come from readPictures.
 * Each Picture reads its key, type, url, description, passed flag and crop through
 * PictureData.updateFromJson. It can also travel in a Parcel, writing the same fields in a fixed
 * order. Dimensions holds the crop and turns it into a map for sending, and Data and Section only
 * give Pictures other names.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import gson.JsonArray;
import gson.JsonElement;
import gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * The signed-in member's own photos as gallery.listPictures returns them, grouped by type
 * (primary, public, private), with how many the member may hold.
 */
public final class ListPictures extends JsonFieldReader {

    /**
     * Starts as an empty Pictures, so getPictures never returns null, even before any update.
     */
    private Pictures pictures = new Pictures();
    private int allowed;
    private int count;
    private boolean canUpload;

    public final Pictures getPictures() {
        return pictures;
    }

    public final int getAllowed() {
        return allowed;
    }

    public final int getCount() {
        return count;
    }

    public final boolean getCanUpload() {
        return canUpload;
    }

    /** Keeps the old groups when the response has no pictures object. */
    public final void updateFromJson(JsonObject json) {
        // A null json fails here, before any field changes.
        Intrinsics.checkNotNullParameter(json, "json");
        JsonObject picturesObject = findObject(json, "pictures");
        if (picturesObject != null) {
            Pictures fresh = new Pictures();
            fresh.updateFromJson(picturesObject);
            // The whole Pictures object is swapped, so a caller holding the old one keeps the old
            // lists.
            this.pictures = fresh;
        }
        // Unlike pictures, these three are assigned on every call, whatever the JSON contains.
        this.allowed = readInt(json, "maxPictures");
        this.count = readInt(json, "count");
        this.canUpload = readBoolean(json, "canUpload");
    }

    public static class Pictures extends JsonFieldReader {

        private List<Picture> primary = new ArrayList<>();
        private List<Picture> publicPictures = new ArrayList<>();
        private List<Picture> privatePictures = new ArrayList<>();

        /**
         * Returns the stored list itself, not a copy, so changes made by the caller show here
         * until the next update.
         */
        public final List<Picture> getPrimary() {
            return primary;
        }

        public final List<Picture> getPublic() {
            return publicPictures;
        }

        public final List<Picture> getPrivate() {
            return privatePictures;
        }

        /**
         * Each group is replaced, not merged. With only primary present, the public and private
         * lists become empty even if they held pictures.
         */
        public final void updateFromJson(JsonObject json) {
            primary = readPictures(json, "primary");
            publicPictures = readPictures(json, "public");
            privatePictures = readPictures(json, "private");
        }

        /** Entries that are not objects are skipped; a missing group gives an empty list. */
        private List<Picture> readPictures(JsonObject json, String type) {
            List<Picture> result = new ArrayList<>();
            JsonArray array = findArray(json, type);
            if (array != null) {
                for (JsonElement element : array) {
                    // For example, an array holding one object and one string yields a single
                    // Picture.
                    if (element.isJsonObject()) {
                        Picture picture = new Picture();
                        picture.updateFromJson(element.getAsJsonObject());
                        result.add(picture);
                    }
                }
            }
            return result;
        }

        /** One photo; the crop is kept as fractions of the image. */
        public static class Picture extends Result.PictureData {

            /**
             * Picture adds no fields, so it parcels exactly the PictureData fields and is rebuilt
             * through readFromParcel.
             */
            public static final Parcelable.Creator<Picture> CREATOR = new Parcelable.Creator<Picture>() {
                @Override
                public Picture createFromParcel(Parcel in) {
                    Picture picture = new Picture();
                    picture.readFromParcel(in);
                    return picture;
                }

                @Override
                public Picture[] newArray(int size) {
                    return new Picture[size];
                }
            };

            public static final class Dimensions {
                /**
                 * A new crop defaults to the whole image: origin 0, 0 and size 1 by 1.
                 */
                private float x;
                private float y;
                private float width = 1f;
                private float height = 1f;

                public final float getX() {
                    return x;
                }

                public final void setX(float x) {
                    this.x = x;
                }

                public final float getY() {
                    return y;
                }

                public final void setY(float y) {
                    this.y = y;
                }

                public final float getWidth() {
                    return width;
                }

                public final void setWidth(float width) {
                    this.width = width;
                }

                public final float getHeight() {
                    return height;
                }

                public final void setHeight(float height) {
                    this.height = height;
                }

                /** The crop as the nested object gallery.editSave takes. */
                public final Map<String, Object> toMap() {
                    // Builds a new HashMap on each call, with boxed Float values under x, y, width
                    // and height. For example, a centred half crop gives x 0.25, y 0.25, width 0.5
                    // and height 0.5.
                    Map<String, Object> map = new HashMap<>();
                    map.put("x", x);
                    map.put("y", y);
                    map.put("width", width);
                    map.put("height", height);
                    return map;
                }
            }
        }
    }

    public static final class Result {

        /**
         * Never instantiated; Result only groups PictureData.
         */
        private Result() {
        }

        /** The fields of a photo that the picture calls (rotate, edit) send. */
        public static class PictureData extends JsonFieldReader implements Parcelable {

            /**
             * The strings start empty, so the getters give "" rather than null before any update.
             */
            private String pictureKey = "";
            private String type = "";
            private String url = "";
            private String description = "";
            private boolean passed;
            /**
             * Starts as the full-image crop, so getDimensions is never null before an update.
             */
            private Pictures.Picture.Dimensions dimensions = new Pictures.Picture.Dimensions();

            public final String getPictureKey() {
                return pictureKey;
            }

            public final String getType() {
                return type;
            }

            public final void setType(String type) {
                this.type = type;
            }

            public final String getUrl() {
                return url;
            }

            public final String getDescription() {
                return description;
            }

            public final void setDescription(String description) {
                this.description = description;
            }

            /**
             * Returns the same field as getDescription, so setDescription also changes the
             * caption.
             */
            public final String getCaption() {
                return description;
            }

            public final boolean getPassed() {
                return passed;
            }

            public final Pictures.Picture.Dimensions getDimensions() {
                return dimensions;
            }

            public final void setDimensions(Pictures.Picture.Dimensions dimensions) {
                // Stores the given object, not a copy, so later changes to it alter this picture's
                // crop.
                this.dimensions = dimensions;
            }

            public final void updateFromJson(JsonObject json) {
                // These five fields are overwritten on every call.
                pictureKey = readString(json, "pictureKey");
                type = readString(json, "type");
                url = readString(json, "url");
                description = readString(json, "description");
                passed = readBoolean(json, "passed");
                JsonObject dimensionsObject = findObject(json, "dimensions");
                // Without a dimensions object the earlier crop stays. With one, missing members
                // take defaults, so {"x":0.1} gives x 0.1, y 0, width 1 and height 1.
                if (dimensionsObject != null) {
                    Pictures.Picture.Dimensions fresh = new Pictures.Picture.Dimensions();
                    fresh.setX(dimensionsObject.has("x") ? dimensionsObject.get("x").gson().getAsFloat() : 0f);
                    fresh.setY(dimensionsObject.has("y") ? dimensionsObject.get("y").gson().getAsFloat() : 0f);
                    fresh.setWidth(dimensionsObject.has("width") ? dimensionsObject.get("width").gson().getAsFloat() : 1f);
                    fresh.setHeight(dimensionsObject.has("height") ? dimensionsObject.get("height").gson().getAsFloat() : 1f);
                    dimensions = fresh;
                }
            }

            @Override
            public int describeContents() {
                // Nothing special such as a file descriptor is written, so the contents flag is 0.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                // Written order is four strings, the passed int, then x, y, width and height.
                // readFromParcel reads in this same order and must change along with it.
                out.writeString(pictureKey);
                out.writeString(type);
                out.writeString(url);
                out.writeString(description);
                // Stored as 1 or 0, and the reader takes any nonzero int as true.
                out.writeInt(passed ? 1 : 0);
                out.writeFloat(dimensions.getX());
                out.writeFloat(dimensions.getY());
                out.writeFloat(dimensions.getWidth());
                out.writeFloat(dimensions.getHeight());
            }

            protected final void readFromParcel(Parcel in) {
                pictureKey = in.readString();
                type = in.readString();
                url = in.readString();
                description = in.readString();
                passed = in.readInt() != 0;
                // A new Dimensions, so the restored picture shares no crop object with any other
                // picture.
                dimensions = new Pictures.Picture.Dimensions();
                dimensions.setX(in.readFloat());
                dimensions.setY(in.readFloat());
                dimensions.setWidth(in.readFloat());
                dimensions.setHeight(in.readFloat());
            }
        }
    }

    /** The photo groups under the name the picture-card binding uses; Data.Picture is Pictures.Picture. */
    public static final class Data extends Pictures {
    }

    /** The photo groups under the name the picture-editor binding uses; Section.Picture is Pictures.Picture. */
    public static final class Section extends Pictures {
    }
}
