package pl.fenvitix.safemob.managers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.inject.Provider;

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
}
