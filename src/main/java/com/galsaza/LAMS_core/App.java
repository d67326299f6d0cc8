package com.galsaza.LAMS_core;

public class App 
{
    /**
     * Program entry point; it does nothing and ignores any arguments.
     */
    public static void main( String[] args )
    {
    }
}
