package com.galsaza.LAMS_core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.EncryptedDocumentException;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class ExcelReader {

    /**
     * Returns null when the name is null, the file does not exist or the workbook has no sheets.
     * Otherwise it returns a list, which may be empty.
     */
    public List<StudentScore> read(String fileName) throws EncryptedDocumentException, IOException{
                // read the excel.
            if(fileName == null)
                        return null;

            List<StudentScore> returnList;

        //read
        File xlsFile = new File(fileName);
        if(xlsFile.exists() == false) return null;  //if does not exist.
        try (Workbook workbook = WorkbookFactory.create(xlsFile, null, true)) {  //read-only, so closing leaves the file as it was
            int NUM = workbook.getNumberOfSheets();
            if(NUM <=0 ) return null;   //if there are no sheets.

            //read the source
            returnList = new ArrayList<StudentScore>();    //save into this.
            Sheet sheet = workbook.getSheetAt(0);   //first sheet only
            workbook.setMissingCellPolicy(Row.MissingCellPolicy.CREATE_NULL_AS_BLANK);   //a missing cell reads as blank
            Row row;
            // getLastRowNum is zero-based, so adding one gives the row count.
            int rowNumbers = sheet.getLastRowNum() + 1; //行总数。
            // Starts at 1, so the first row is treated as a header and never read.
            for (int i = 1; i < rowNumbers; i++) {
                // An empty or missing score cell becomes 0.00. Any other text must parse as a double, or
                // NumberFormatException is thrown.
                row = sheet.getRow(i);
                //rows with at least an ID and a score; blank rows are skipped
                if(row != null && row.getPhysicalNumberOfCells() >= 2){
                    //get a S-Score.
                    StudentScore studentScore = new StudentScore(row.getCell(0).toString(),
                                 Double.parseDouble("".equals(row.getCell(1).toString())?"0.00":row.getCell(1).toString()));
                             
                    returnList.add(studentScore);
                }
            }

            return returnList;
        }
    }

}
