package pl.fenvitix.data.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A text found in a messenger that matched the hate-speech dictionary; createTime in epoch millis.
 */
@Entity(indices = {@Index("text"), @Index("create_time")})
@Getter
@Setter
@ToString
@NoArgsConstructor
public class HateSpeech {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String packageName;
    private String text;
    @ColumnInfo(name = "create_time")
    private Long createTime;

    public HateSpeech(String packageName, String text, Long createTime) {
        this.packageName = packageName;
        this.text = text;
        this.createTime = createTime;
    }
}
