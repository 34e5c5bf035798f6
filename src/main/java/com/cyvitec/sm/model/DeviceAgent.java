/*
 * Groups four parts of a device's agent, each built from the object under the "agent" key. Without
 * that key the JSON constructor returns early and all four parts stay null.
 */
package com.cyvitec.sm.model;

public class DeviceAgent extends SMBaseClass{
    AgentCapabilities agentCapabilities;
    AgentUa agentUa;
    AgentDevice agentDevice;
    AgentOs agentOs;
    Field[] fields;

    public DeviceAgent(){}

    public DeviceAgent(c.d.b.o jsonObject){
        if(!jsonObject.F("agent"))
            return;

        // The same nested object goes to all four part constructors, and each looks for its own
        // key inside it; AgentUa, for example, reads "ua".
        c.d.b.o userAgent = jsonObject.A("agent").j();

        // Each part is created right after the early return, so when "agent" exists all four parts
        // are non-null even if their own keys are missing.
        if(agentUa == null)
            agentUa = new AgentUa(userAgent);

        if(agentOs == null)
            agentOs = new AgentOs(userAgent);

        if(agentDevice == null)
            agentDevice = new AgentDevice(userAgent);

        if(agentCapabilities == null)
            agentCapabilities = new AgentCapabilities(userAgent);
    }


//    getter

    public AgentCapabilities getAgentCapabilities() {
        return agentCapabilities;
    }

    public AgentDevice getAgentDevice() {
        return agentDevice;
    }

    public AgentOs getAgentOs() {
        return agentOs;
    }

    public AgentUa getAgentUa() {
        return agentUa;
    }

//    setter

    public void setAgentCapabilities(AgentCapabilities agentCapabilities) {
        this.agentCapabilities = agentCapabilities;
    }

    public void setAgentDevice(AgentDevice agentDevice) {
        this.agentDevice = agentDevice;
    }

    public void setAgentOs(AgentOs agentOs) {
        this.agentOs = agentOs;
    }

    public void setAgentUa(AgentUa agentUa) {
        this.agentUa = agentUa;
    }

}
