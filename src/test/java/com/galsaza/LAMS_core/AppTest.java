/*
 * Runs App.main on a workbook built by ExcelReaderTest.write and a subject name, and compares what
 * it prints with the expected degree, then with the message for a file that does not exist.
 */
package com.galsaza.LAMS_core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AppTest {

    /**
     * Redirects System.out into a UTF-8 buffer, restores it in finally even when main throws, and
     * trims the text so a trailing line break is ignored.
     */
    private static String run(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            App.main(args);
        } finally {
            System.setOut(out);
        }
        return buffer.toString("UTF-8").trim();
    }

    /**
     * Width 10: 95 in band 1, 65 and 62 in band 4; the mean 74 is above band 4, [60, 70],
     * so m = 1.5, n = 0.5: 4 - 1.5 * 1/3 * 0.1 = 3.95.
     */
    @Test
    public void printsTheDifficultyDegree(@TempDir Path dir) throws Exception {
        String file = ExcelReaderTest.write(dir.resolve("scores.xlsx"),
                new Object[] {"ID", "Score"},
                new Object[] {"s1", 95},
                new Object[] {"s2", 65},
                new Object[] {"s3", 62});
        assertEquals("3.95", run(file, "BIOLOGY"));
        // Nothing is ever written at this path, so no file exists there.
        String missing = dir.resolve("none.xlsx").toString();
        assertEquals("no scores read from " + missing, run(missing, "MATH"));
    }

}
