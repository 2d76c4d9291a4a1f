/*
 * Holds a scene-detection result as a scene count plus an array of result/confidence pairs. The
 * array is cloned on the way in and out, so the stored array itself is never shared with callers,
 * though its SceneInfo elements are shared. A null array argument becomes an empty array. The
 * count is stored on its own and is not checked against the array length.
 */
package com.huawei.hms.mlkit.scd.data;

import com.huawei.hms.ml.common.utils.KeepOriginal;

@KeepOriginal
public class MLSceneDetection {

    private int sceneCount;

    private SceneInfo[] sceneInfo;

    public MLSceneDetection(int sceneCount, SceneInfo[] sceneInfo){
        this.sceneCount = sceneCount;
        if (sceneInfo == null) {
            this.sceneInfo = new SceneInfo[0];
        }else{
            this.sceneInfo = sceneInfo.clone();
        }
    }

    public SceneInfo[] getSceneInfo(){
        // The constructor and setter never leave the field null, so this branch returns an empty
        // array only as a guard.
        if (sceneInfo != null) {
            return sceneInfo.clone();
        } else {
            return new SceneInfo[0];
        }
    }

    public void setSceneInfo(SceneInfo[] sceneInfo){
        if (sceneInfo == null) {
            this.sceneInfo = new SceneInfo[0];
        }else{
            this.sceneInfo = sceneInfo.clone();
        }
    }

    public int getSceneCount(){
        return sceneCount;
    }

    public void setSceneCount(int sceneCount){
        this.sceneCount = sceneCount;
    }

    /**
     * Mutable pair of a result string and a float confidence; both fields are public as well as
     * reachable through the getters and setters.
     */
    @KeepOriginal
    public static class SceneInfo{

        public String result;

        public float confidence;

        public SceneInfo(String result, float confidence){
            this.result = result;
            this.confidence = confidence;
        }

        public float getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(float confidence) {
            this.confidence = confidence;
        }

        public void setResult(String result) {
            this.result = result;
        }

    }
}
