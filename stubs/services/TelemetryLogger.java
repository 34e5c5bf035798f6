// Stand-in for Play services' telemetry logging client under the name services.TelemetryLogger, written from its implementer (telemetry/TelemetryClient.java).
package services;

import tasks.TaskResult;

public interface TelemetryLogger {

    TaskResult sendTelemetry(TelemetryRecord data);
}
