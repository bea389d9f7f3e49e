package com.elvatro.common.router
