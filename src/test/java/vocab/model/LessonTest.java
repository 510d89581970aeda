/*
 * Unit tests of Lesson: the percentage getters, the status check, and a round trip through a
 * Parcel.
 */
package vocab.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The lesson list shows each lesson's progress, and lessons travel between screens in parcels. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LessonTest {

    @Test
    public void progressCountsThreePointsAWordAndOverallAddsAllThreeSkills() {
        Lesson lesson = new Lesson("Unit1");
        lesson.setWordCount(3);
        lesson.setDefinitionSum(6);
        lesson.setOverallSum(18);
        // Three words at three points each make 9. Definitions give 6/9 = 66.67 %, and overall
        // gives 18 of 27 (three skills) = 66.67 % too.
        assertEquals(66.67f, lesson.getDefinitionPercentage(), 0.01f);
        assertEquals(66.67f, lesson.getOverallPercentage(), 0.01f);
        lesson.setStatus("USER_DEFINED");
        // A USER_DEFINED status marks the lesson as the user's own.
        assertTrue(!lesson.isNotUserLesson());
    }

    @Test
    public void parcelKeepsEveryField() {
        Lesson lesson = new Lesson("Unit2");
        lesson.setWordCount(4);
        lesson.setSpellingSum(5);
        lesson.setUnlocked(true);
        Parcel parcel = Parcel.obtain();
        lesson.writeToParcel(parcel, 0);
        // The rewind to 0 is needed, or the creator would read from where writing stopped.
        parcel.setDataPosition(0);
        Lesson copy = Lesson.CREATOR.createFromParcel(parcel);
        assertTrue(lesson.hasTheSameContentAs(copy));
        assertEquals(lesson, copy);
    }
}
