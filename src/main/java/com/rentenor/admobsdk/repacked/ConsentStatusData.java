/*
 * Four nullable Integer status fields with no behaviour; each stays null until set.
 */
package com.rentenor.admobsdk.repacked;

public final class ConsentStatusData {


    public Integer statusA;


    public Integer statusB;

    public Integer statusC;

    public Integer statusD;


}
