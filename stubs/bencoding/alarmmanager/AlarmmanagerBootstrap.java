/*
 * Stand-in for the alarm manager module's bootstrap, a framework module that is not in this
 * repository. The runtime is handed the class; there is nothing to load.
 */
package bencoding.alarmmanager;

public final class AlarmmanagerBootstrap {
}
