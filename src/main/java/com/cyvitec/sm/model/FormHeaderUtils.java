package com.cyvitec.sm.model;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class FormHeaderUtils {
    /**
     * Every form in formsSubList must have an entry in completedStepFormMap, because
     * requireNonNull throws for a missing name. Each incomplete form gets one header field added
     * at index 0, so calling this twice adds two headers.
     */
    public static void insertStepHeaders(
            List formsSubList,
            Map completedStepFormMap) {
        // Check which forms are completed
        // per the map, And add a header field to the beginning form
        // if the form is not completed
        for (FormDto singleForm : (List<FormDto>) formsSubList) {
            boolean isFormCompleted =
                    (Boolean) Objects.requireNonNull(
                            completedStepFormMap
                                    .get(singleForm.getName()));


            if (!isFormCompleted) {
                // The header is added to the list that getFields returns, so that list must be
                // mutable.
                List fields = singleForm.getFields();

                // Create the UI header field; the mask leaves every argument
                // except the second, third, fifth and sixth at its default
                FormDto.FormFieldUi headerField
                        = new FormDto.FormFieldUi(
                        null,
                        "header" + singleForm.getTitle(),
                        "header",
                        false,
                        singleForm.getTitle(),
                        singleForm.getDescription(),
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        false,
                        false,
                        false,
                        8388553,
                        null
                );

                // Add the header field to the
                // beginning of the form
                fields.add(0, headerField);
            }
        }
    }
}
