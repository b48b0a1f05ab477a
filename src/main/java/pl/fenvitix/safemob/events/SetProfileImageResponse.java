/*
 * Response holding a status and an image id. The SerializedName annotations give the JSON keys
 * Gson uses, independent of the field names.
 */
package pl.fenvitix.safemob.events;

import com.google.gson.annotations.SerializedName;

public class SetProfileImageResponse {
    @SerializedName("status")
    String status;
    @SerializedName("imageUuuid")
    String imageUuid;

    /**
     * Gson can use this no-arg constructor and then fill the fields from JSON.
     */
    public SetProfileImageResponse() {
    }

    public SetProfileImageResponse(String status) {
        this.status = status;
    }

    public String getImageUuid() {
        return imageUuid;
    }

    public String getStatus() {
        return status;
    }

    public void setImageUuid(String imageUuid) {
        this.imageUuid = imageUuid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
