/*
 * Memberless CustomBlockModelMapper implementation returned by createCustomBlockModelMapper.
 */
package app.bootstrap

import pl.lordator.android.lib.article.mapper.CustomBlockModelMapper

class CustomBlockMapper : CustomBlockModelMapper
