package pl.fenvitix.data.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A position sample waiting to be uploaded. createTime is epoch millis as text, so the queue can
 * drop samples older than a cutoff. A PARENT_GRANT_APP_TIME push is read into this class too, for
 * its properties.
 */
@Entity
@Getter
@Setter
@ToString
@NoArgsConstructor
public class UpdateLocalization {
    /**
     * Row key of the location queue; transient keeps it out of what is sent.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private transient long queueId;
    private String id;
    private String accuracy;
    private String localizationType;
    private String latitude;
    private String longitude;
    private String createTime;
    @Ignore
    private Map<String, Object> properties;

    @Ignore
    public UpdateLocalization(String id, String createTime, String latitude, String longitude, String accuracy) {
        this.id = id;
        this.createTime = createTime;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
}
