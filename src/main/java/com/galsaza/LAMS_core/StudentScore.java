package com.galsaza.LAMS_core;

/**
 * One student's score, read from a row of the workbook.
 */
public class StudentScore {

    private final String studentId;
    /**
     * Held as a double, so a fractional score such as 88.5 keeps its fraction.
     */
    private final double score;

    /**
     * @param studentId the student's ID, column A of the row
     * @param score the student's score, column B of the row
     */
    public StudentScore(String studentId, double score){
        this.studentId = studentId;
        this.score = score;
    }

    public double getScore(){
        return score;
    }

}
