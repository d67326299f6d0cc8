package com.galsaza.LAMS_core.Algorithm;

import com.galsaza.LAMS_core.StudentScore;
import com.galsaza.LAMS_core.Subject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 算法，求难度的方子
 */
public class DifficultyDegree {


    //【1】算法一 (1)
    /**
     * calculate difficulty degree
     * by algorithm1
     * 
     * 计算【难度系数】
     * 采用算法①
     * @param studentScores 所有的考生分数
     * @param subject 科目（决定满分）
     * @param debug 是否开启debug信息
     * @return 难度系数
     */
    public static double DifficultyDegreeA(List<StudentScore> studentScores, Subject subject, boolean debug){
        //get all the studenScores
        List<Double> _studentScores = new ArrayList<>();
        // The scores are copied into a new list, so the sort below leaves the caller's list order
        // unchanged.
        for (StudentScore studentScore : studentScores) {
            _studentScores.add(studentScore.getScore());
        }

        //medium index
        int mediumIndex = 0;
        //width of one of the ten score bands
        int bandWidth = subject.getMaxScore() / 10;
        // Kept as a double so that count / number below is real division, not integer division.
        double number = _studentScores.size();
        //band number -> student count
        Map<Integer, Integer> bandCounts = new HashMap<>();
        Collections.sort(_studentScores);

        //counting, band 1 is the highest
        int i = 1;
        // Band i=1 covers (9w, 10w] and band i=10 covers (0, w]. With w=15, a score of 140 falls
        // in band 1. Scores of zero or below land in no band. Because the list is ascending, the
        // loop stops once a score passes the band's top.
        for(int m = 10; m > 0; m--){
            for (Double score : _studentScores) {
                if(score <= bandWidth * m
                        && score > bandWidth *(m - 1)){
                    if(bandCounts.get(i) == null)
                        bandCounts.put(i, 1);
                    else
                        bandCounts.put(i, bandCounts.get(i)+1);
                }
                else if(score > bandWidth * m) break;
            }
            // Every band gets an entry, so get(k) below never returns null.
            bandCounts.putIfAbsent(i, 0);
            i++;
        }

        //medium index get.
        int u = Collections.max(bandCounts.values());
        // This is the band holding the most students. On a tie, the last match in HashMap
        // iteration order wins.
        mediumIndex = getKey(bandCounts, u);     //get key from value

        //数学期望值E当前，难度系数中将会被使用
        double ES = _studentScores.stream().mapToDouble(Double::doubleValue).average().getAsDouble();        //get E(S)

        double upB = 0.0;
        for(int k = 1; k < mediumIndex; k++){
            // Weights grow with k, e.g. 0.1 for k=1 and 0.9 for k=3.
            upB += (bandCounts.get(k) / number) * (0.1 + 0.4 * (k - 1));
        }

        double downB = 0.0;
        for(int k = 10; k > mediumIndex; k--){
            downB += (bandCounts.get(k) / number) * (0.1 + 0.4 * (k - 1));
        }

        //此时我们有了x(ES)的数学期望值。
        double m = 0 ;  //the num m
        double n = 0 ; //the num n
        int averageLevel = 0;
        // Band k spans (w(10-k), w(11-k)], e.g. 70 to 80 for k=3 and w=10. A mean inside it gives
        // m=n=1, a mean below gives m=0.5 and n=1.5, and a mean above gives m=1.5 and n=0.5.
        if(ES >= bandWidth * (-(mediumIndex-10)) && ES <=bandWidth * (-(mediumIndex-11))){
            averageLevel = 0;
        }
        else if(ES < bandWidth * (-(mediumIndex-10))){
            averageLevel = 1;
        }
        else{
            averageLevel = 2;
        }
        if(averageLevel == 0){
            m = 1;
            n = 1;
        }
        else if(averageLevel == 1){
            m = 0.5;
            n = 1.5;
        }
        else{
            m = 1.5;
            n = 0.5;
        }

        //output
        if(debug){
            System.out.println(_studentScores);
            System.out.println(ES);
            System.out.println(mediumIndex);
            System.out.println(upB);
            System.out.println(m);
            System.out.println(downB);
            System.out.println(n);
        }
        //compute
        BigDecimal bigDecimal = new BigDecimal( mediumIndex - m * upB + n * downB);      //保留四位小数
        return
            bigDecimal.setScale(4, RoundingMode.HALF_EVEN).doubleValue();
    }

    /**
     * return key from value
     * @param map the map
     * @param value the value
     * @return get key
     */
    private static int getKey(Map<Integer, Integer> map, int value){
        int key=0;
        for(Map.Entry<Integer, Integer> entry : map.entrySet()){
            if(value ==(entry.getValue())){
                key = entry.getKey();
            }
        }
        return key;
    }

}
