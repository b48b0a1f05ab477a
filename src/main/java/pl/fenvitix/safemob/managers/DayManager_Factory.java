package pl.fenvitix.safemob.managers;

import dagger.internal.Provider;

/**
 * DayManager has no dependencies, so one shared factory instance serves every caller.
 */
public final class DayManager_Factory implements Provider<DayManager> {
  @Override
  public DayManager get() {
    return newInstance();
  }

  public static DayManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DayManager newInstance() {
    return new DayManager();
  }

  private static final class InstanceHolder {
    private static final DayManager_Factory INSTANCE = new DayManager_Factory();
  }
}
