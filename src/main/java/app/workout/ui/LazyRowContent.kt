/*
 * Horizontal lazy lists that draw each item with RowItem or ItemCard, passing the same isSelected
 * flag to every item.
 */
package app.workout.ui

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

@Composable
fun ItemRow(list: List<Any>, isSelected: Boolean){
  LazyRow {
    items(list) { item ->
      RowItem(item, isSelected)
    }
  }
}

@Composable
fun ItemCardRow(list: List<Any>, isSelected: Boolean){
  LazyRow {
    items(list) { item ->
      ItemCard(item, isSelected)
    }
  }
}
