/*
 * Static helpers: a random int in a range, an asset read into one string, a choice between two
 * string resources and the fixed list of tab titles.
 */
package com.zenreria.zdzq.util;

import com.byjdxgvy.qqkyh.zggiyw.R;
import com.zenreria.zdzq.App;
import com.zenreria.zdzq.ad.AdConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

public class CommonUtils {
    /**
     * 生成一个随机的int值，该值介于[min,max)的区间，也就是
     * min <= 随机数 < max
     */
    public static int randomInt(int min, int max) {
        // max must exceed min, since nextInt needs a positive bound; randomInt(3, 6) gives 3, 4 or
        // 5.
        Random random = new Random();
        return random.nextInt(max - min) + min;
    }


    /**
     * 读取本地文件
     */
    public static String readAssetText(String fileName) {
        StringBuffer sb = new StringBuffer();
        try (InputStreamReader isr = new InputStreamReader(App.getContext().getAssets().open(fileName));
             BufferedReader br = new BufferedReader(isr)) {
            String line = null;
            // readLine strips line ends, so lines are joined with no separator and "a\nb" reads as
            // "ab". On any failure the stack trace is printed and the text read so far, possibly
            // empty, is returned.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


    public static int getBeianResId() {
        if (AdConfig.useDefaultBeian()) {
            return R.string.beianhao;
        } else {
            return R.string.beianhao1;
        }
    }

    public static ArrayList<String> getTabNames(){
         // A new list is built on each call; the four names keep this order.
         ArrayList<String> tabNames = new ArrayList<>();
        tabNames.add("全部");
        tabNames.add("热门");
        tabNames.add("名气");
        tabNames.add("冷门");
        return tabNames;
    }
}
