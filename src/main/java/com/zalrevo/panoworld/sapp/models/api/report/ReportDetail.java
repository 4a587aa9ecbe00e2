/*
 * A mutable holder of a game type code, its display name and a list of Integer and GameReport
 * pairs; the fields stay at 0 or null until set.
 */
package com.zalrevo.panoworld.sapp.models.api.report;

import android.util.Pair;

import com.zalrevo.panoworld.sapp.models.api.nv.game.GameReport;

import java.util.List;

/**
 * One game type of a homework report with its numbered results; sorted by type.
 */
public class ReportDetail implements Comparable<ReportDetail> {
    private int type;
    private String typeName;
    private List<Pair<Integer, GameReport>> data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<Pair<Integer, GameReport>> getData() {
        return data;
    }

    public void setData(List<Pair<Integer, GameReport>> data) {
        this.data = data;
    }

    @Override
    public int compareTo(ReportDetail other) {
        // Ascending by type only, e.g. 2 before 5; two details with equal types compare as 0
        // whatever their names or data.
        return Integer.compare(type, other.type);
    }
}
