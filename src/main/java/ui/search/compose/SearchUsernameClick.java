/*
 * Zero-argument click handler that passes its captured username to the captured search callback; z
 * runs it and returns z_2.a.
 */
package ui.search.compose;

import S7.z_2;

import f8.l_2;

import g8.q_2;

final class SearchUsernameClick extends q_2 implements f8.a_2 {

  final l_2 onClickSearch;

  final String username;

  SearchUsernameClick(l_2 $onClickSearch, String $username) {
    super(0);
    this.onClickSearch = $onClickSearch;
    this.username = $username;
  }

  public final void onClick() {
    this.onClickSearch.Z(this.username);
  }

  @Override
  public Object z() {
    this.onClick();
    return z_2.a;
  }
}
