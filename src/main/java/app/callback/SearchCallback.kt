package app.callback

import listener.SearchListener

/**
 * SearchListener under the name the quick search uses.
 */
interface SearchCallback : SearchListener
