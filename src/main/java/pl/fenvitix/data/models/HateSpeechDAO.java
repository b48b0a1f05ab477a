package pl.fenvitix.data.models;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface HateSpeechDAO {
    /**
     * The text found earlier, or null; used so one message is reported once.
     */
    @Query("SELECT * FROM HateSpeech WHERE text = :text LIMIT 1")
    HateSpeech loadByText(String text);

    @Insert
    void insert(HateSpeech hateSpeech);

    @Query("DELETE FROM HateSpeech WHERE create_time < :create_time")
    void deleteByDate(Long create_time);
}
