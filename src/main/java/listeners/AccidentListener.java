package listeners;

import accident.model.Accident;

/**
 * Told when the accident detection has recognised an accident.
 */
public interface AccidentListener {
    void onAccident(Accident accident);
}
