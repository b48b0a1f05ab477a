package pl.fenvitix.safemob.managers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.DataComponent;
import pl.fenvitix.safemob.App;

/**
 * Reads objects out of the running app's Dagger graph: App's injected fields and the component's
 * own providers, the same instances the app uses.
 */
final class AppGraph {

    private AppGraph() {
    }

    @SuppressWarnings("unchecked")
    static <T> T appField(String name) throws Exception {
        Field field = App.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(App.getInstance());
    }

    /**
     * A component member: a provider field ("dayManagerProvider") or a no-argument factory method.
     */
    @SuppressWarnings("unchecked")
    static <T> T component(String name) throws Exception {
        Object component = App.getInstance().getAppComponent();
        if (name.endsWith("Provider")) {
            Field field = component.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return ((Provider<T>) field.get(component)).get();
        }
        Method method = component.getClass().getDeclaredMethod(name);
        method.setAccessible(true);
        return (T) method.invoke(component);
    }

    /**
     * The default bus and the static DataComponent outlive each test's App: after a test, its
     * subscribers leave the bus and the next App builds its own DataComponent.
     */
    static void release() throws Exception {
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
        Field dataComponent = DataComponent.Initializer.class.getDeclaredField("instance");
        dataComponent.setAccessible(true);
        dataComponent.set(null, null);
    }
}
