/*
 * Holds one muscle group's name and integer image value as a MuscleGroupRecyclerViewList item,
 * with both fields public.
 */
package com.norvitia.valrotec.models;

import com.norvitia.valrotec.MuscleGroupRecyclerViewList;

public class MuscleGroupData extends MuscleGroupRecyclerViewList {

    public String groupName;
    public int groupImage;

    public MuscleGroupData(String groupName, int groupImage) {
        this.groupName = groupName;
        this.groupImage = groupImage;
    }

}
