package pl.fenvitix.data.managers;

/**
 * Only holds the database it is given, through a public field.
 */
public class AppDurationDataSource {

    public AppDurationDatabase db;

    public AppDurationDataSource(AppDurationDatabase db) {
        this.db = db;
    }

}
