package com.norvitia.valrotec;

/**
 * An entry of the muscle-group list: a header (RecyclerViewHeader) or a group (MuscleGroupData).
 * MuscleGroupRecyclerAdapter picks each row's view type from the entry's class.
 */
public abstract class MuscleGroupRecyclerViewList {
}
