package com.norvitia.valrotec.models.friendchallenges

/** The groups the nickname picker shows, in this order. */
enum class NicknameCategory { MOTIVATIONAL, WORKOUT, PLAYFUL, ANIMALS, EDGY }
