/*
 * Job callback that ends emulator synchronization. On success it first records WAS_SYNCHRONIZED as
 * true in the preference store and then finishes synchronization through onComplete.
 */
package app.permission;

import org.microemu.android.MicroEmulator;

import app.jobs.JobCallbackBase;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import account.sync.CancellableTask;
import account.sync.EmptyJob;

public final class EmulatorCallback
extends JobCallbackBase {
    public final MicroEmulator emulator;
    public final PackagePreferenceStore stateSetter;
    public EmulatorCallback(MicroEmulator microEmulator, PackagePreferenceStore packagePreferenceStore) {
        this.emulator = microEmulator;
        this.stateSetter = packagePreferenceStore;
    }

    @Override
    public final void onComplete() {
        MicroEmulator.finishSynchronization(this.emulator);
    }

    @Override
    public final void onSuccess(CancellableTask cancellableTask, Object object) {
        // Both casts throw ClassCastException if the job delivers another task or value type.
        EmptyJob job = (EmptyJob) cancellableTask;
        Void value = (Void) object;
        SettingKey2 settingKey2 = SettingKey2.WAS_SYNCHRONIZED;
        // Stored before onComplete, so the flag is already set when synchronization finishes.
        this.stateSetter.putBoolean2(settingKey2, true);
        this.onComplete();
    }
}
