/*
 * Checks under Robolectric that a Chip passes each setChecked change to the listener set on it, in
 * call order: first true, then false.
 */
package ui;

import static org.junit.Assert.assertEquals;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChipForwardingTest {
    @Test
    public void checkedChangeReachesTheListenerSetOnTheChip() {
        Chip chip = new Chip(RuntimeEnvironment.getApplication(), null);
        List<Boolean> seen = new ArrayList<>();
        chip.setOnCheckedChangeListener((button, isChecked) -> seen.add(isChecked));
        chip.setChecked(true);
        chip.setChecked(false);
        // Two toggles should record exactly two entries, so a dropped or doubled callback changes
        // the list.
        assertEquals(List.of(true, false), seen);
    }
}
