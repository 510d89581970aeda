/*
 * Receives the ChangeMyCourse activity once its generated component is first used.
 */
package app.injection2;

import com.cydaria.cydariaVocab.presentation.activities.other.ChangeMyCourse;

public interface ChangeCourseCallback {
    void onCourseSelected(ChangeMyCourse changeMyCourse);
}
