/*
 * Static helpers that convert AMap service points to map points and format distances and durations
 * into Chinese unit strings.
 */
package com.branemex.lift.help.map;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MapUtils {
    /**
     * 把LatLonPoint对象转化为LatLng对象
     */
    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * 格式化距离长度
     *
     * @param distance 单位：米
     */
    public static String formatDistance(int distance) {
        // The tiers work as follows, with a worked input for each. Over 10000 truncates to whole
        // km: 12345 gives 12公里. Over 1000 gives one decimal: 1500 gives 1.5公里, and exactly 10000
        // gives 10.0公里. Over 100 rounds down to a multiple of 50: 180 gives 150米. Anything else
        // rounds down to tens, with 0 raised to 10: 7 gives 10米.
        if (distance > 10000) {//十公里以上 精确到公里
            return (distance/1000) + "公里";
        } else if (distance > 1000) {//一公里以上 精确到百米
            DecimalFormat format = new DecimalFormat("##0.0");
            return format.format(distance / 1000f) + "公里";
        } else if (distance > 100) {//100米以上精确到五十米
            return (distance / 50) * 50 + "米";
        } else {
            distance = (distance / 10) * 10;
            if (distance == 0) {
                distance = 10;
            }
            return distance + "米";
        }
    }

    /**
     * 把集合体的LatLonPoint转化为集合体的LatLng
     */
    public static ArrayList<LatLng> toLatLngList(List<LatLonPoint> points) {
        ArrayList<LatLng> latLngList = new ArrayList<LatLng>();
        // Keeps the input order. A null list throws.
        for (LatLonPoint point : points) {
            LatLng latLng = toLatLng(point);
            latLngList.add(latLng);
        }
        return latLngList;
    }

    /**
     * 按时分格式化时长
     *
     * @param duration 单位：秒
     */
    public static String formatDuration(int duration) {
        // Exactly 3600 falls into the minutes branch and gives 60分钟. 3725 gives 1小时2分钟. Leftover
        // seconds are dropped in both of these branches.
        if (duration > 3600) {//有小时
            return  duration / 3600 + "小时" + (duration % 3600) / 60 + "分钟";
        } else if (duration >= 60) {//无小时，有分钟
            return duration / 60 + "分钟";
        } else {//只有秒
            return duration + "秒";
        }
    }
}
