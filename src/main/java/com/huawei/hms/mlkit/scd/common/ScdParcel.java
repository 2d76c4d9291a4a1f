/*
 * Holds one detection result from the list returned by IRemoteScdDelegate.detect: a scene count,
 * an array of SceneInfo entries that each pair a result string with a confidence, and a result
 * code. ScdParcel and its nested SceneInfo both serialize through numbered field ids. The
 * SceneInfo array goes out as a typed array under id 3, so reading an ScdParcel also builds each
 * entry through SceneInfo.CREATOR.
 */
package com.huawei.hms.mlkit.scd.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.base.common.AbstractSafeParcelable;
import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

public class ScdParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ScdParcel> CREATOR
            = new Parcelable.Creator<ScdParcel>() {
        @Override
        public ScdParcel createFromParcel(Parcel parcel) {
            return new ScdParcel(parcel);
        }

        @Override
        public ScdParcel[] newArray(int size) {
            return new ScdParcel[size];
        }
    };
    /**
     * Stored as given and never checked against the length of sceneInfo, so the two can differ.
     */
    private int sceneCount;
    private SceneInfo[] sceneInfo;
    private int resultCode;

    public ScdParcel(int sceneCount, SceneInfo[] sceneInfo, int resultCode) {
        this.sceneCount = sceneCount;
        if (sceneInfo == null) {
            this.sceneInfo = null;
        } else {
            // The clone keeps later changes to the caller's array slots out of this object. The
            // clone is shallow, so the SceneInfo objects themselves stay shared.
            this.sceneInfo = sceneInfo.clone();
        }
        this.resultCode = resultCode;
    }

    /**
     * Never returns null. A null array yields a new empty array, and otherwise a shallow copy is
     * returned.
     */
    public SceneInfo[] getSceneInfo() {
        if (this.sceneInfo != null) {
            return sceneInfo.clone();
        }
        return new SceneInfo[0];
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter writer = new ParcelWriter(out);
        int head = writer.beginObjectHeader();
        writer.writeInt(2, this.sceneCount);
        // Writes the array's entries with SceneInfo.writeToParcel under id 3, between sceneCount
        // at id 2 and resultCode at id 4.
        writer.writeTypedArray(3, this.sceneInfo, flags, false);
        writer.writeInt(4, this.resultCode);
        writer.finishObjectHeader(head);
    }

    public ScdParcel(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        this.sceneCount = reader.readInt(2, 0);
        // Unlike the other constructor, this keeps the array built from the parcel without cloning
        // it.
        this.sceneInfo = reader.createTypedArray(3, SceneInfo.CREATOR, null);
        this.resultCode = reader.readInt(4, 0);
        reader.finish();
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getSceneCount() {
        return sceneCount;
    }

    public static class SceneInfo extends AbstractSafeParcelable {
        public static final Parcelable.Creator<SceneInfo> CREATOR
                = new Parcelable.Creator<SceneInfo>() {
            @Override
            public SceneInfo createFromParcel(Parcel parcel) {
                return new SceneInfo(parcel);
            }

            @Override
            public SceneInfo[] newArray(int size) {
                return new SceneInfo[size];
            }
        };
        /**
         * Public and also settable, so an entry changed after being placed in an ScdParcel changes
         * that parcel's contents too.
         */
        public String results;
        public float confidences;

        public SceneInfo(String result, float confidence) {
            this.results = result;
            this.confidences = confidence;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            ParcelWriter writer = new ParcelWriter(out);
            int head = writer.beginObjectHeader();
            writer.writeString(2, this.results, false);
            writer.writeFloat(3, this.confidences);
            writer.finishObjectHeader(head);
        }

        public SceneInfo(Parcel in) {
            ParcelReader reader = new ParcelReader(in);
            // Uses the same ids as writeToParcel: the string at 2 with a null fallback, and the
            // confidence at 3 with a fallback of 0.0.
            this.results = reader.createString(2, null);
            this.confidences = reader.readFloat(3, 0.0f);
            reader.finish();
        }

        public float getConfidence() {
            return confidences;
        }

        public String getResult() {
            return results;
        }

        public void setConfidence(float confidence) {
            this.confidences = confidence;
        }

        public void setResult(String result) {
            this.results = result;
        }
    }
}
