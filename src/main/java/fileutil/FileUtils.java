/*
 * Public class through which FileNameHelper's static name helper is reached.
 */
package fileutil;

public abstract class FileUtils extends FileNameHelper {
}
