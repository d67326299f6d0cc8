/*
 * Writes small .xlsx workbooks with Apache POI into JUnit temporary directories, reads them back
 * through ExcelReader.read, and checks the scores in sheet order and the null returned for a null
 * name or a missing file. The package-private write helper also builds AppTest's input.
 */
package com.galsaza.LAMS_core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ExcelReaderTest {

    /**
     * Writes an .xlsx file whose first sheet holds the rows; a null cell is left out.
     */
    static String write(Path file, Object[]... rows) throws IOException {
        // Both the workbook and the stream are closed by try-with-resources after workbook.write,
        // so the file is complete once the method returns.
        try (Workbook workbook = new XSSFWorkbook(); OutputStream out = new FileOutputStream(file.toFile())) {
            Sheet sheet = workbook.createSheet();
            for (int i = 0; i < rows.length; i++) {
                Row row = sheet.createRow(i);
                for (int j = 0; j < rows[i].length; j++) {
                    Object value = rows[i][j];
                    // A Number becomes a numeric cell through doubleValue, so 72 is stored as
                    // 72.0; any other non-null value must be a String or the cast throws.
                    if (value instanceof Number) row.createCell(j).setCellValue(((Number) value).doubleValue());
                    else if (value != null) row.createCell(j).setCellValue((String) value);
                }
            }
            workbook.write(out);
        }
        return file.toString();
    }

    @Test
    public void readsScoresInSheetOrder(@TempDir Path dir) throws IOException {
        String file = write(dir.resolve("scores.xlsx"),
                new Object[] {"ID", "Score"},
                new Object[] {"s1", 88.5},
                new Object[] {"s2", 72},
                new Object[] {"s3", null, "absent"},
                new Object[] {"s4"},
                new Object[] {"s5", 140});
        List<StudentScore> scores = new ExcelReader().read(file);
        // Six rows give four scores; of the two rows without a column B cell, one is read as 0.0,
        // and 140 comes back unchanged.
        assertEquals(4, scores.size());
        double[] expected = {88.5, 72, 0.0, 140};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], scores.get(i).getScore());
        }
    }

    @Test
    public void missingNameOrFileGivesNull(@TempDir Path dir) throws IOException {
        ExcelReader reader = new ExcelReader();
        assertNull(reader.read(null));
        assertNull(reader.read(dir.resolve("none.xlsx").toString()));
    }

}
