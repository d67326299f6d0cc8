package com.galsaza.LAMS_core.Algorithm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import com.galsaza.LAMS_core.StudentScore;
import com.galsaza.LAMS_core.Subject;
import org.junit.jupiter.api.Test;

public class DifficultyDegreeTest {

    /**
     * Scores stay in argument order, and each ID comes from the list's current size: s0, s1 and so
     * on.
     */
    private static List<StudentScore> scores(double... values) {
        List<StudentScore> list = new ArrayList<>();
        for (double value : values) {
            list.add(new StudentScore("s" + list.size(), value));
        }
        return list;
    }

    /**
     * Width 10: 85 in band 2, 72 and 75 in band 3, 50 in band 6; the mean 70.5 lies in band 3,
     * [70, 80], so m = n = 1: 3 - 1/4 * 0.5 + 1/4 * 2.1 = 3.4.
     */
    @Test
    public void meanInsideTheFullestBand() {
        // The scores are given out of order, so a sort inside the method would show in the
        // caller's list.
        List<StudentScore> list = scores(75, 72, 85, 50);
        assertEquals(3.4, DifficultyDegree.DifficultyDegreeA(list, Subject.PHYSICS, false));
        // the caller's list keeps its order
        assertEquals(75, list.get(0).getScore());
        assertEquals(50, list.get(3).getScore());
    }

    /**
     * Width 15: 110 and 115 in band 3, 10 in band 10; the mean 78.33 is below band 3, [105, 120],
     * so m = 0.5, n = 1.5: 3 + 1.5 * 1/3 * 3.7 = 4.85.
     */
    @Test
    public void meanBelowTheFullestBand() {
        // This test uses a width of 15 for MATH, where the PHYSICS test used 10.
        assertEquals(4.85, DifficultyDegree.DifficultyDegreeA(scores(110, 115, 10), Subject.MATH, false));
    }

    /**
     * Width 15: 140 in band 1, 50 and 55 in band 7; the mean 81.67 is above band 7, [45, 60],
     * so m = 1.5, n = 0.5: 7 - 1.5 * 1/3 * 0.1 = 6.95.
     */
    @Test
    public void meanAboveTheFullestBand() {
        assertEquals(6.95, DifficultyDegree.DifficultyDegreeA(scores(140, 50, 55), Subject.MATH, false));
    }

}
