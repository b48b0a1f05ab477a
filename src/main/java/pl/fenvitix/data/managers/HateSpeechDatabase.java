/*
 * Abstract Room database whose one declared accessor returns the HateSpeechDAO.
 */
package pl.fenvitix.data.managers;

import androidx.room.RoomDatabase;

import pl.fenvitix.data.models.HateSpeechDAO;

public abstract class HateSpeechDatabase extends RoomDatabase {

	public abstract HateSpeechDAO hateSpeechDAO();

}
