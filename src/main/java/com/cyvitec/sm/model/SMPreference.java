/*
 * Holds a preference's name, description, group, an optional list of PreferenceOptionTest options,
 * and the Field table that drives loading from JSON. The N4.j_2 constructor first builds that
 * table in init. For each Field whose name json.M accepts, it looks up the named method on the
 * Field's storageClass by reflection and invokes it with a value converted according to the
 * Field's type. It then rebuilds the options list from an "options" entry. The no-argument
 * constructor leaves the collections null, which SMPreference$$Parcelable writes as -1 counts.
 */
package com.cyvitec.sm.model;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.parceler.Parcel;

@Parcel
public class SMPreference extends SMBaseClass
{
    String name;
    String description;
    List<PreferenceOptionTest> preferenceOptions;
    /**
     * Built only by init; the JSON constructor loops over it, and the parcel wrapper reads and
     * writes it.
     */
    Field[] fields;
    String group;


    private N4.j_2 addGroupToJson(N4.j_2 in, String group)
    {
        in.D("group", group);

        return in;
    }
    public SMPreference(N4.j_2 json)
    {
        // init must run first, because without it this.fields is null and the for-each loop below
        // would throw a NullPointerException.
        this.init();
        for (Field f : this.fields)
        {
            try
            {


                if (json.M(f.name))
                {
                    // Only "string", "int" and "boolean" are handled; any other type leaves the
                    // target unchanged.
                    switch (f.type)
                    {
                        case "string":
                        {
                            // getMethod finds only public methods with the exact parameter type,
                            // so a "string" entry needs a public setter taking String, and "int"
                            // and "boolean" need primitive int and boolean parameters. setGroup,
                            // setName and setDescription all qualify.
                            Method m = f.storageClass.getClass().
                                    getMethod(f.method, String.class);

                            m.invoke(f.storageClass, json.K(f.name).m());
                            break;
                        }

                        case "int":
                        {
                            Method m = f.storageClass.getClass().
                                    getMethod(f.method, int.class);

                            m.invoke(f.storageClass, json.K(f.name).f());
                            break;
                        }

                        case "boolean":
                        {
                            Method m = f.storageClass.getClass().
                                    getMethod(f.method, boolean.class);

                            m.invoke(f.storageClass, json.K(f.name).d());
                            break;
                        }
                    }
                }
            }
            catch (NoSuchMethodException e)
            {
                e.printStackTrace();
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }
            catch (InvocationTargetException e)
            {
                e.printStackTrace();
            }
        }

        /*
            After we build the class, check if there are options in the Json.  If so, load them into the class
         */

        if (json.M("options"))
        {
            N4.j_2 options = json.J("options");

            // The list is replaced rather than appended to. Without an "options" entry,
            // preferenceOptions stays null.
            this.preferenceOptions = new ArrayList<>();

            // Each entry's value is cast to N4.j_2, and its gson() result is passed to
            // PreferenceOptionTest. The keys are not used, and list order follows the iteration
            // order of the set from F().
            for (Map.Entry set :
                    (Set<Map.Entry>) options.F())
            {
                PreferenceOptionTest po = new
                        PreferenceOptionTest(((N4.j_2) set.getValue()).gson());


                this.preferenceOptions.add(po);
            }
        }

    }

    private void init()
    {
        // The three entries all use the "string" type and all point at this object, so the
        // reflection calls land on this class's own setters.
        this.fields = new Field[]{
                new Field("group", this, "setGroup", "string"),
                new Field("name", this, "setName", "string"),
                new Field("description", this, "setDescription", "string"),
        };

    }

    /**
     * Leaves every field null; it is the constructor SMPreference$$Parcelable.read uses.
     */
    public SMPreference()
    {
        super();
    }

    public String getDescription()
    {
        return description;
    }

    public String getGroup()
    {
        return group;
    }

    public String getName()
    {
        return name;
    }

    public List<PreferenceOptionTest> getPreferenceOptions()
    {
        return preferenceOptions;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setGroup(String group)
    {
        this.group = group;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setPreferenceOptions(List<PreferenceOptionTest> preferenceOptions)
    {
        this.preferenceOptions = preferenceOptions;
    }
}
