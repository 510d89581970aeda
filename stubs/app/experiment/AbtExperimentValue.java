/*
 * Replaces firebase-abt's FirebaseABTesting (no version of firebase-abt is served): the value type
 * of app/abt/ExperimentStore.java's map. No member of it is called.
 */
package app.experiment;

public class AbtExperimentValue {
}
