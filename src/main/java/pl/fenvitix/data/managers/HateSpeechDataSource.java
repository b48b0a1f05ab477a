/*
 * Wraps a HateSpeechDatabase received through its constructor in a public field.
 */
package pl.fenvitix.data.managers;

import javax.inject.Inject;

public class HateSpeechDataSource {

    public HateSpeechDatabase db;

    @Inject
    public HateSpeechDataSource(HateSpeechDatabase db) {
        this.db = db;
    }

}
