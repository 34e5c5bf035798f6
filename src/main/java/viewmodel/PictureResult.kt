package viewmodel

import com.cyvitec.sm.model.ListPictures

/**
 * A picture the server answered with, after loading or uploading it.
 */
class PictureResult(picture: ListPictures.Pictures.Picture) : Resource(picture, false)
