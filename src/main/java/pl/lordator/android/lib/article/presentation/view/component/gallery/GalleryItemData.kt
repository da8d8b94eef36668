/*
 * Turns image blocks into serializable gallery pages, each holding an image URL and a text built
 * from the block's credit and caption fields. It also finds where one image sits when only the
 * image blocks of a block list are counted.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery

import java.io.Serializable
import pl.lordator.android.lib.article.presentation.model.block.BlockModel
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel

/**
 * One page of the gallery, handed to [GalleryActivity] in its intent.
 */
data class GalleryItemData(val imageUrl: String?, val description: String?) : Serializable {
    constructor(imageBlockModel: ImageBlockModel) : this(imageBlockModel.imageUrl, imageBlockModel.createDescription())
}

internal fun ImageBlockModel.createDescription(): String? = when {
    copyrightNote != null -> copyrightNote
    author != null -> author
    else -> null
}.let {
    when {
        caption != null -> it?.let { "$it\n$caption" } ?: caption
        description != null -> it?.let { "$it\n$description" } ?: description
        else -> it
    }
}

/**
 * The index counts only image blocks, so it matches positions in toGalleryItems; indexOf yields -1
 * if the block is absent.
 */
fun List<BlockModel>.getImageUrlPosition(imageBlockModel: ImageBlockModel) =
    filterIsInstance<ImageBlockModel>().indexOf(imageBlockModel)

fun List<BlockModel>.toGalleryItems() =
    filterIsInstance<ImageBlockModel>().map { GalleryItemData(it) }.toList().let(::ArrayList)
