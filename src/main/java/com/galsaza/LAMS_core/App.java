package com.galsaza.LAMS_core;

import java.io.IOException;
import java.util.List;

import com.galsaza.LAMS_core.Algorithm.DifficultyDegree;

public class App 
{
    /**
     * Program entry point: App <workbook> <SUBJECT> [debug]. Reads the scores from the workbook
     * and prints the exam's difficulty degree for the subject.
     */
    public static void main( String[] args ) throws IOException
    {
        if ( args.length < 2 )
        {
            System.out.println( "usage: App <workbook> <SUBJECT> [debug]" );
            return;
        }
        List<StudentScore> scores = new ExcelReader().read( args[0] );
        if ( scores == null || scores.isEmpty() )
        {
            System.out.println( "no scores read from " + args[0] );
            return;
        }
        boolean debug = args.length > 2 && "debug".equals( args[2] );
        System.out.println( DifficultyDegree.DifficultyDegreeA( scores, Subject.valueOf( args[1] ), debug ) );
    }
}
