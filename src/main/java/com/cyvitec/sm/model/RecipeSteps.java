/*
 * Parses an ordered list of Step objects from the steps array of an N4 object and serves them by
 * index.
 */
package com.cyvitec.sm.model;

import java.util.ArrayList;
import java.util.List;

public class RecipeSteps extends SMBaseClass{

    private final List<Step> steps = new ArrayList<>();

    public RecipeSteps(N4.j_2 object){
        parseSteps(object);
    }

    private void parseSteps(N4.j_2 object) {
        steps.clear();
        N4.f_2 a = object.G("steps").h();
        for(int i = 0; i < a.size(); i++){
            N4.j_2 o = a.A(i).i();
            steps.add(new Step(o.G("tag").m(),o.G("text").m()));
        }
    }

    public int getStepCount() {
        return steps.size();
    }

    /**
     * Returns null for an index at or past the end. A negative index reaches ArrayList.get, which
     * throws IndexOutOfBoundsException.
     */
    public Step getStep(int index) {
        if (index >= steps.size()) {
            return null;
        }

        return steps.get(index);
    }
}
