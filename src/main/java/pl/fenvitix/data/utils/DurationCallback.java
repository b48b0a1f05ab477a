/*
 * Captures every argument of a pending duration lookup so that, when an rx source emits its
 * Integer result, call passes all of them plus that result to the static
 * TimeMonitor.onDurationLoaded. The flags array is held by reference, so writes made through it
 * are seen by whoever owns the same array.
 */
package pl.fenvitix.data.utils;

import pl.fenvitix.data.models.AppDuration;

import rx.functions.Action1;

public final class DurationCallback implements Action1 {
  public final TimeMonitor monitor;

  public final boolean[] flags;

  public final int index;

  public final String packageName;

  public final Boolean enabled;

  public final boolean active;

  public final String domain;

  public final AppDuration duration;

  public DurationCallback(
      TimeMonitor monitor,
      boolean[] flags,
      int index,
      String packageName,
      Boolean enabled,
      boolean active,
      String domain,
      AppDuration duration) {
    this.monitor = monitor;
    this.flags = flags;
    this.index = index;
    this.packageName = packageName;
    this.enabled = enabled;
    this.active = active;
    this.domain = domain;
    this.duration = duration;
  }

  @Override
  public void call(Object o) {
    // The cast throws ClassCastException if a non-Integer is emitted, while a null is passed on as
    // null.
    TimeMonitor.onDurationLoaded(
        monitor, flags, index, packageName, enabled, active, domain, duration, (Integer) o);
  }
}
