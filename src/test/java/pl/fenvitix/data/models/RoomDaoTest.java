package pl.fenvitix.data.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.fenvitix.data.DataModule;
import pl.fenvitix.data.DataModule_ProvideAppDurationDatabaseFactory;
import pl.fenvitix.data.DataModule_ProvideDomainsDatabaseFactory;
import pl.fenvitix.data.DataModule_ProvideHateSpeechDatabaseFactory;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.AppModule;
import pl.fenvitix.safemob.AppModule_ProvideLocationQueueDatabaseFactory;

/**
 * The Room databases (usage, domains, hate speech, location queue), built by the modules' own factories, store
 * and give back their rows. Room refuses the main thread, so each step runs on a worker.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomDaoTest {
    private static final long DAY = 24 * 3600 * 1000L;

    private static <T> T worker(Callable<T> step) throws Exception {
        return Executors.newSingleThreadExecutor().submit(step).get();
    }

    @Test
    public void hateSpeechIsFoundByTextUntilOlderThanTheCutoff() throws Exception {
        HateSpeechDAO dao = DataModule_ProvideHateSpeechDatabaseFactory.create(new DataModule(RuntimeEnvironment.getApplication())).get().hateSpeechDAO();
        long now = System.currentTimeMillis();
        worker(() -> {
            dao.insert(new HateSpeech("com.whatsapp", "old insult", now - 2 * DAY));
            dao.insert(new HateSpeech("com.whatsapp", "new insult", now));
            return null;
        });
        assertEquals("com.whatsapp", worker(() -> dao.loadByText("old insult")).getPackageName());

        worker(() -> {
            dao.deleteByDate(now - DAY);
            return null;
        });
        assertNull(worker(() -> dao.loadByText("old insult")));
        assertNotNull(worker(() -> dao.loadByText("new insult")));
    }

    @Test
    public void locationQueueKeepsSamplesUntilTooOldSentOrCleared() throws Exception {
        AppModule module = new AppModule((App) RuntimeEnvironment.getApplication());
        LocationQueueDAO dao = AppModule_ProvideLocationQueueDatabaseFactory.create(module).get().locationQueueDAO();
        long now = System.currentTimeMillis();
        String old = String.valueOf(now - 3 * DAY);
        String fresh = String.valueOf(now);
        worker(() -> {
            dao.insert(new UpdateLocalization(null, old, "52.1", "21.0", "30"));
            dao.insert(new UpdateLocalization(null, fresh, "52.2", "21.1", "10"));
            return null;
        });
        List<UpdateLocalization> queue = worker(dao::getWholeDatabase);
        assertEquals(2, queue.size());
        assertEquals("21.1", queue.get(1).getLongitude());
        assertTrue(queue.get(1).getQueueId() > queue.get(0).getQueueId());

        worker(() -> {
            dao.deleteOldItems(now - DAY);
            return null;
        });
        queue = worker(dao::getWholeDatabase);
        assertEquals(1, queue.size());
        assertEquals(fresh, queue.get(0).getCreateTime());

        worker(() -> {
            dao.forcedeleteByDate(fresh);
            return null;
        });
        assertTrue(worker(dao::getWholeDatabase).isEmpty());

        worker(() -> {
            dao.insert(new UpdateLocalization(null, fresh, "52.3", "21.2", "5"));
            dao.forceDelete();
            return null;
        });
        assertTrue(worker(dao::getWholeDatabase).isEmpty());
    }

    @Test
    public void usageRowsAreUploadedOnceAndDeletedWhenSentAndOld() throws Exception {
        DataModule module = new DataModule(RuntimeEnvironment.getApplication());
        AppDurationDAO dao = DataModule_ProvideAppDurationDatabaseFactory.create(module).get().appDurationDao();
        long now = System.currentTimeMillis();
        worker(() -> {
            dao.insert(new AppDuration(0, 60, "com.example.game", false));
            return null;
        });
        List<AppDuration> unsent = worker(() -> dao.getWholeChristmas(0L, now + DAY));
        assertEquals(1, unsent.size());
        assertTrue(worker(() -> dao.getWholeChristmas(0L, now - DAY)).isEmpty());
        assertTrue(worker(() -> dao.getWholeDatabase(0L)).isEmpty());

        worker(() -> {
            dao.updateChristmas(unsent.get(0).getId(), now);
            return null;
        });
        assertTrue(worker(() -> dao.getWholeChristmas(0L, now + DAY)).isEmpty());
        assertEquals(1, worker(() -> dao.getWholeDatabase(0L)).size());

        worker(() -> {
            dao.deleteByDate(true, now, now + DAY);
            return null;
        });
        assertTrue(worker(() -> dao.getWholeDatabase(0L)).isEmpty());
    }

    @Test
    public void domainVerdictIsFoundByNameUntilOlderThanTheCutoff() throws Exception {
        DomainDAO dao = DataModule_ProvideDomainsDatabaseFactory.create(new DataModule(RuntimeEnvironment.getApplication())).get().domainsDAO();
        long now = System.currentTimeMillis();
        worker(() -> {
            Domains domain = new Domains(0, false, "bad.example", "adult");
            domain.setCreateTime(now - 2 * DAY);
            dao.insert(domain);
            return null;
        });
        assertEquals("adult", worker(() -> dao.loadByDomainName("bad.example")).getCategory());

        worker(() -> {
            dao.deleteByDate(now - DAY);
            return null;
        });
        assertNull(worker(() -> dao.loadByDomainName("bad.example")));
    }
}
