package fileutil;

/**
 * Top of the package-private helper chain under FileUtils; the helpers the app calls live in
 * FileNameHelper, so this level adds none.
 */
abstract class FileHelperBase {
}
