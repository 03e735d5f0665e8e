/*
 * Renders one nickname entry inside Compose. invoke takes the item scope, the index, the composer
 * and the changed bits, and reads items[index]. The entry counts as selected when it equals
 * selectedNickname, and its chip's click runs onNicknameClick bound to that entry. Variant 0
 * expects String items and draws StatusChip. Any other variant expects NicknameWithCategory items
 * and draws NicknameCategoryChip.
 */
package app.ui.challenge

import androidx.compose.runtime.Composer
import callbacks.BoundCallback
import e0.l_2
import kotlin.jvm.internal.Lambda

/**
 * Item content for the nickname lists. Variant 0 shows plain nicknames,
 * any other variant shows nicknames together with their category.
 */
class NicknameItemContent(
    val items: List<*>,
    val selectedNickname: String,
    val onNicknameClick: Function1<*, *>,
    val variant: Int,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
        0 -> {
            val indexedItem = p1 as l_2
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val bitmask = (p4 as Number).toInt()
            var dirty: Int
            // Bits 0x6 are filled here only if the caller left them clear: 4 when indexedItem
            // changed, 2 when it is the same. With bitmask 0 and an unchanged item, dirty becomes
            // 2.
            if (bitmask and 6 == 0) {
                dirty = (if (composer.changed(indexedItem)) 4 else 2) or bitmask
            } else {
                dirty = bitmask
            }
            // Bits 0x30 record the index the same way. Example: caller bits 128 with an unchanged
            // item and index give 128 or 2 or 16 = 146, so the body is skipped.
            if (bitmask and 0x30 == 0) {
                dirty = dirty or if (composer.changed(index)) 32 else 16
            }
            // T gets false only when dirty and 0x93 equals 146, meaning bits 2, 16 and 128 are
            // set. In that case composer.skipToGroupEnd() is called instead of the body.
            if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
                // A non-String entry fails the cast, and an index outside items throws.
                val nickname = items[index] as String
                composer.startReplaceGroup(-862823654)
                val selected = nickname == selectedNickname
                val onClickCallback = onNicknameClick
                // Uses or rather than ||, so both changed calls run and update their slots every
                // time. The remembered callback is rebuilt only when the callback or the nickname
                // changed, or when nothing is stored yet. Otherwise the same instance is reused
                // across recompositions.
                val changed = composer.changed(onClickCallback) or composer.changed(nickname)
                var onClick: Any? = composer.rememberedValue()
                if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = BoundCallback(onClickCallback, 1, nickname)
                    composer.updateRememberedValue(onClick)
                }
                StatusChip(nickname, selected, onClick as () -> Unit, null, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }
        else -> {
            val indexedItem = p1 as f0.f
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val bitmask = (p4 as Number).toInt()
            var dirty: Int
            if (bitmask and 6 == 0) {
                dirty = (if (composer.changed(indexedItem)) 4 else 2) or bitmask
            } else {
                dirty = bitmask
            }
            if (bitmask and 0x30 == 0) {
                dirty = dirty or if (composer.changed(index)) 32 else 16
            }
            if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
                // Items must be NicknameWithCategory here, but selection still compares only the
                // nickname string.
                val nicknameWithCategory = items[index] as NicknameWithCategory
                composer.startReplaceGroup(568182571)
                val nickname = nicknameWithCategory.nickname
                val category = nicknameWithCategory.category
                val selected = nickname == selectedNickname
                val onClickCallback = onNicknameClick
                // Keys on the whole pair, so a new category for the same nickname also rebuilds
                // the callback, which is bound to the pair rather than the bare string.
                val changed = composer.changed(onClickCallback) or composer.changed(nicknameWithCategory)
                var onClick: Any? = composer.rememberedValue()
                if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = BoundCallback(onClickCallback, 3, nicknameWithCategory)
                    composer.updateRememberedValue(onClick)
                }
                NicknameCategoryChip(nickname, category, selected, onClick as () -> Unit, null, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }
        }
    }
}
